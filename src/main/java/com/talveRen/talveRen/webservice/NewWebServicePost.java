package com.talveRen.talveRen.webservice;

/**
 * The backend address. Every request is a form POST to BaseURL; it is read from the system
 * property "talveRen.baseUrl" and defaults to a server on this machine. The share links are
 * built on the same site.
 */
public class NewWebServicePost {

    public static String BaseURL = System.getProperty("talveRen.baseUrl", "http://127.0.0.1:8080/api");
    public static String SocialsiteBaseURL = BaseURL.substring(0, BaseURL.lastIndexOf('/') + 1);
    public static String proChallangeShareUrl = SocialsiteBaseURL + "challenge";
    public static String proSubmissionShareUrl = SocialsiteBaseURL + "submission";
}
