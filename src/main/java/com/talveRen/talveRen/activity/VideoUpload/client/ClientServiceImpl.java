/*
 * Builds Jersey clients that sign every request with OAuth 1.0 HMAC-SHA1, using the four
 * credentials given at construction. The setters only store flags. getResource and getClient read
 * them on each call, so a setter affects only clients built later. getResource builds a fresh
 * client with the Gson provider and returns a WebResource on the sandbox URL, the custom domain or
 * the production URL. getClient builds a fresh signed client with no Gson provider, base URL or
 * logging.
 */
package com.talveRen.talveRen.activity.VideoUpload.client;

import com.talveRen.talveRen.json.GsonJerseyProvider;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.client.filter.LoggingFilter;
import com.sun.jersey.oauth.client.OAuthClientFilter;
import com.sun.jersey.oauth.signature.OAuthParameters;
import com.sun.jersey.oauth.signature.OAuthSecrets;

public class ClientServiceImpl implements ClientService {
    /**
     * These fields are public and mutable. Changing one alters the signing of clients built
     * afterwards, not of clients already returned.
     */
    public String consumerKey, consumerSecret, accessToken, accessTokenSecret;
    public boolean sandbox, trace;
    public String domain;
    public ClientServiceImpl(String consumerKey, String consumerSecret, String accessToken, String accessTokenSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public void setTrace(boolean trace) {
        this.trace = trace;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public WebResource getResource() {
        ClientConfig config = new DefaultClientConfig();
        // Registers the Gson provider so entities sent or read through this resource use Gson.
        // getClient does not add it.
        config.getClasses().add(GsonJerseyProvider.class);
        Client client = Client.create(config);
        OAuthParameters params = new OAuthParameters().signatureMethod("HMAC-SHA1")
                .consumerKey(consumerKey)
                .token(accessToken)
                .version("1.0");
        OAuthSecrets secrets = new OAuthSecrets().consumerSecret(consumerSecret).tokenSecret(accessTokenSecret);
        // The filter signs each outgoing request with the consumer key and secret and the token
        // and secret set above.
        client.addFilter(new OAuthClientFilter(client.getProviders(), params, secrets));
        WebResource resource;
        // Sandbox takes priority: when it is true, the domain value is ignored.
        if (sandbox) {
            resource = client.resource("https://ads-api-sandbox.twitter.com/");
        } else {
            // A null domain falls back to the production base URL. Any non-null string, even an
            // empty one, is used exactly as given.
            if (domain == null) resource = client.resource("https://ads-api.twitter.com/");
            else resource = client.resource(domain);
        }
        // Logging is attached to the resource, not the client, so only requests made through this
        // resource are logged.
        if (trace) resource.addFilter(new LoggingFilter());
        return resource;
    }

    /**
     * Each call creates a new signed Client. The sandbox, domain and trace settings have no effect
     * on it.
     */
    public Client getClient() {
        Client client = Client.create(new DefaultClientConfig());
        OAuthParameters params = new OAuthParameters().signatureMethod("HMAC-SHA1")
                .consumerKey(consumerKey)
                .token(accessToken)
                .version("1.0");
        OAuthSecrets secrets = new OAuthSecrets().consumerSecret(consumerSecret).tokenSecret(accessTokenSecret);
        client.addFilter(new OAuthClientFilter(client.getProviders(), params, secrets));
        return client;
    }
}
