/*
 * Contract for a Jersey client factory: setters for sandbox mode, request tracing and base domain,
 * plus getters returning a resource or client.
 */
package com.talveRen.talveRen.activity.VideoUpload.client;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

public interface ClientService {
    public void setSandbox(boolean sandbox);
    public void setTrace(boolean trace);
    public void setDomain(String domain);
    public WebResource getResource();
    public Client getClient();
}
