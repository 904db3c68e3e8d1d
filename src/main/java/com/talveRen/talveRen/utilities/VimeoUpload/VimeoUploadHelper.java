/*
 * Uploads a local video file to Vimeo in chunks and then passes the resulting video id to
 * MyIntentService. startVideoUpload drives the flow in order: it reads credentials, asks for an
 * upload ticket, streams the file through sendVideo and prepareAndSendByteChunk, confirms each
 * chunk with verifyUpload, and finally calls completeVideoUpload. Every request goes through
 * signAndSendToVimeo, which prints the request and response and returns null rather than throwing
 * when sending fails. The per-upload values such as the context, challenge id, access token and
 * file path live in static fields that startVideoUpload sets first and completeVideoUpload reads
 * last, so they describe one upload at a time. Upload progress is written to the matching
 * VideoQueueMetadata record as chunks are confirmed.
 */
package com.talveRen.talveRen.utilities.VimeoUpload;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Model.VimeoApiCredentialModel;
import com.talveRen.talveRen.utilities.MyIntentService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.builder.ServiceBuilder;
import org.scribe.builder.api.VimeoApi;
import org.scribe.exceptions.OAuthException;
import org.scribe.model.OAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.model.Verifier;
import org.scribe.oauth.OAuthService;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import sellaRen.GcProFlurryEventLog;

public class VimeoUploadHelper {

    private static final String vimeoMe = "/me";
    private static final String vimeoMeVideo = "/me/videos";
    private static final String vimeoVideoBaseAPI = "/videos/";
    /**
     * Base for the API paths; the complete URI from the ticket is appended to it, while chunk
     * uploads go to the ticket's own secure upload link.
     */
    private static final String vimeoAPIURL = "https://api.vimeo.com";
    private static String newline = System.getProperty("line.separator");
    /**
     * sendVideo replaces this with a twentieth of the file size before reading, so the chunk size
     * scales with each file.
     */
    private static int bufferSize = 1048576;
    private static OAuthService service;
    private static String apiKey = null;
    private static String apiSecret = null;
    /**
     * Must be non-null or startVideoUpload throws before any request; it is sent as the
     * access_token query parameter on the quota, ticket and completion requests.
     */
    private static String vimeoAccessToken = null;
    private static String fileLocation = null;
    private static String temperoryVideoID = null;
    /**
     * Keys read from the ticket JSON with optString, which yields an empty string when a key is
     * missing.
     */
    private static final String vimeoAccessTokenKey = "access_token";
    private static final String vimeoVideoTicketKey = "ticket_id";
    private static final String vimeoLinkSecureKey = "upload_link_secure";
    private static final String vimeoVideoCompleteURIKey = "complete_uri";
    /**
     * Set in completeVideoUpload from the last segment of the completion response's Location
     * header.
     */
    private static String vimeoVideoId;
    String uploadVideoURL;
    /**
     * This id and temperoryVideoID are only passed on as extras to MyIntentService after the
     * upload completes.
     */
    private static String submissionChallengeId = null;
    private static String videoDescription;
    /**
     * Kept so completeVideoUpload can start the follow-up service after the file is sent.
     */
    private static Context applicationContext;
    private static final String TAG = VimeoUploadHelper.class.getName();


    /**
     * Runs every network request synchronously on the calling thread. It throws when no access
     * token is available or when the file send fails; a failed JSON parse of the ticket does not
     * throw here and leaves the link and URIs null.
     */
    public static void startVideoUpload(final String videoURL, final String videoDesc, final Context context, final String challengeId, final String tempVideoID) throws Exception {

        // Obtain File Location
        fileLocation = videoURL;
        videoDescription = videoDesc;
        applicationContext = context;
        submissionChallengeId = challengeId;
        temperoryVideoID = tempVideoID;

        // Credentials are read again on each call, so changes to the singleton apply to the next
        // upload.
        VimeoApiCredentialModel credentialObject = VimeoApiCredentialModel.getInstance();
        apiKey = credentialObject.getVimeoConsumerKey();
        apiSecret = credentialObject.getVimeoConsumerSecret();
        vimeoAccessToken = credentialObject.getVimeoAccessToken();

        if (vimeoAccessToken == null) {
            throw new Exception("Access token not available");
        }

        // OAuth Connection.

        service = new ServiceBuilder().provider(VimeoApi.class)
                .apiKey(apiKey).apiSecret(apiSecret).build();
        // Get Quota

        OAuthRequest uploadQuotaRequest = new OAuthRequest(Verb.GET,
                vimeoAPIURL + vimeoMe);
        uploadQuotaRequest.addQuerystringParameter(vimeoAccessTokenKey, vimeoAccessToken);
        uploadQuotaRequest.addQuerystringParameter(vimeoAccessTokenKey,
                vimeoAccessToken);

        Response uploadQuotaResponse = signAndSendToVimeo(
                uploadQuotaRequest, "getQuota", true);


        // Get Video Ticket	with all details

        OAuthRequest vimeoVideoTicketRequest = new OAuthRequest(Verb.POST, vimeoAPIURL
                + vimeoMeVideo);
        vimeoVideoTicketRequest.addQuerystringParameter(vimeoAccessTokenKey,
                vimeoAccessToken);
        vimeoVideoTicketRequest.addQuerystringParameter("Accept", "application/json");
        vimeoVideoTicketRequest.addQuerystringParameter("type", "streaming");

        // The ticket response carries the ticket id, the secure link that every chunk PUT goes to,
        // and the URI that is finalized at the end.
        Response vimeoVideoTicketResponse = signAndSendToVimeo(
                vimeoVideoTicketRequest, "getTicket", true);
        String uploadLinkSecure = null;
        String ticketID = null;
        String vimeoVideoCompleteURI = null;


        try {
            JSONObject vimeoVideoTicketResponseJSON = new JSONObject(vimeoVideoTicketResponse.getBody());
            // A missing key gives an empty string; a JSONException instead leaves all three values
            // null and the flow continues into sendVideo.
            ticketID = vimeoVideoTicketResponseJSON.optString(vimeoVideoTicketKey);
            uploadLinkSecure = vimeoVideoTicketResponseJSON.optString(vimeoLinkSecureKey);
            vimeoVideoCompleteURI = vimeoVideoTicketResponseJSON.optString(vimeoVideoCompleteURIKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sending Video

        File videoFile = new File(fileLocation);
        boolean videoSendSuccess = false;
        try {
            long lengthInBytes = videoFile.length();
            // Integer division truncates at each step, e.g. 3,500,000 bytes gives 3417 KB and then
            // 3 MB; the value is only printed.
            long lengthInKB = lengthInBytes / 1024;
            long lengthInMB = lengthInKB / 1024;
            System.out.println("File Size in MB in Vimeo ???????" + lengthInMB);
            // An IOException from sendVideo leaves videoSendSuccess false, so the check below
            // throws.
            videoSendSuccess = sendVideo(uploadLinkSecure, videoFile, videoURL, videoDesc);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The failure is logged to the event log before throwing, and completeVideoUpload never
        // runs.
        if (!videoSendSuccess) {
            GcProFlurryEventLog.getFlurryClassInstance().trackWhenVideoNotSuccessfullySend("Didn't successfully send the video.");
            throw new Exception("Didn't successfully send the video.");
        }

        // The complete URI is a path, so it needs the API base in front of it.
        String completeEndPoint = vimeoAPIURL + vimeoVideoCompleteURI;
        GcProFlurryEventLog.getFlurryClassInstance().trackUploadedVerifyEndPoint(completeEndPoint, videoURL, "", videoDesc);

        // Complete the upload
        completeVideoUpload(vimeoAPIURL + vimeoVideoCompleteURI, videoURL, "", videoDesc);

    }

    private static boolean sendVideo(String uploadLinkSecure, File videoFile,
                                     String videoUrlString,
                                     String videoDescription) throws IOException {
        long totalFileSize = videoFile.length();
        // For example, a 2,000,000-byte file gives a 100,000-byte buffer and 20 reads, while a
        // 2,000,010-byte file also gives 100,000 and a 21st read of 10 bytes.
        bufferSize = (int)(totalFileSize / 20.0);
        // The total size as text, passed as Content-Length on every chunk PUT.
        String videoSizeString = Long.toString(totalFileSize);

        FileInputStream videoFileInputStream = new FileInputStream(videoFile);
        byte[] fileArray = new byte[bufferSize];
        // Carries the server-confirmed offset from one chunk to the next, so each chunk is placed
        // where the previous one was confirmed to end.
        long bytesOnServer = 0;
        boolean success = false;
        // The first chunk goes without a Content-Range header; after the first pass every chunk
        // carries one.
        boolean shouldSendRange = false;
        // Only the bytes actually read are sent, so a short read sends a shorter chunk.
        int bytesRead;
        while ((bytesRead = videoFileInputStream.read(fileArray, 0, bufferSize)) != -1) {
            byte[] prevByteArray = fileArray;
            // Exceptions are logged and the whole send is reported as failed.
            try {
                // Attempt 0 with a limit of 5 lets prepareAndSendByteChunk send this chunk up to
                // six times before giving up.
                bytesOnServer =
                        prepareAndSendByteChunk(uploadLinkSecure,
                                                videoSizeString,
                                                bytesOnServer,
                                                Arrays.copyOf(fileArray, bytesRead),
                                                shouldSendRange,
                                                0,
                                                5,
                                                totalFileSize,
                                                videoUrlString,
                                                videoDescription);

                GcProFlurryEventLog.getFlurryClassInstance().trackVideoSizeWhenUploadingInVimeo(Long.toString(bytesOnServer));

            } catch (IOException e) {
                e.printStackTrace();
                GcProFlurryEventLog.getFlurryClassInstance().trackVideoGettingExceptionWhenUploadingInVimeo("GettingExceptionWhenUploadingInVimeo");
                return false;
            } catch (Exception e) {
                Log.d(TAG, "sendVideo: "+e.getMessage());
                GcProFlurryEventLog.getFlurryClassInstance().trackVideoGettingExceptionWhenUploadingInVimeo("GettingExceptionWhenUploadingInVimeo");
                e.printStackTrace();
                return false;
            }
            // -1 means prepareAndSendByteChunk ran out of attempts for this chunk.
            if (bytesOnServer == -1) {
                return false;
            }
            fileArray = prevByteArray;
            shouldSendRange = true;
        }
        // Reached only after read returns -1 at end of file with every chunk accepted.
        success = true;
        return success;
    }

    /**
     * Returns the byte count the server confirms after this chunk, or -1 once attempts exceed
     * allowedAttempts. A partly stored chunk is retried recursively with only its unsent tail and
     * attempt + 1.
     */
    private static long prepareAndSendByteChunk(String uploadLinkSecure, String videoSizeString, long bytesOnServer, byte[] fileArray, boolean shouldSendRange, int attempt, int allowedAttempts, long totalFileSize, String videoUrlString, String videoDescription)
            throws FileNotFoundException, IOException {
        // With allowedAttempts 5, the call made with attempt 6 returns -1 without sending.
        if (attempt > allowedAttempts) {
            return -1l;
        }
        if (attempt > 0) {
            System.out.println("Attempt number " + attempt + " for video Test Video");
        }
        GcProFlurryEventLog.getFlurryClassInstance().trackTotalAttemptsOfVideo(String.valueOf(attempt));

        // The total the server should hold after this chunk, e.g. offset 1000 plus a 500-byte
        // chunk gives 1500.
        long bytesToSend = bytesOnServer + fileArray.length;
        // The range end is inclusive and the total follows: offset 0 with 1000 bytes of a
        // 5000-byte file gives "0-999/5000".
        String range = (bytesOnServer) + "-" + (bytesOnServer + fileArray.length - 1) + "/" + totalFileSize;
        long chunkStart = bytesOnServer;
        try {
            bytesOnServer = sendVideoBytes(uploadLinkSecure, videoSizeString, "video/mp4", range, fileArray, shouldSendRange);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed send keeps bytesOnServer at this chunk's start, so the retry below
            // resends the whole chunk.
            bytesOnServer = chunkStart;
        } catch (Exception e) {
            e.printStackTrace();
            bytesOnServer = chunkStart;
        }
        // sendVideoBytes returns -1 when the PUT or the verify step fails; treating that like an
        // exception makes the retry resend from the chunk start.
        if (bytesOnServer < 0) {
            bytesOnServer = chunkStart;
        }
        // For example, expecting 1500 with the server confirming 1200 gives 300 remaining and
        // startIndex 500 - 300 = 200, so bytes 200 to 499 are resent at offset 1200.
        if (bytesOnServer != bytesToSend) {
            System.err.println(bytesOnServer + " (bytesOnServer) != " + bytesToSend + " (totalBytesShouldBeOnServer)");
            GcProFlurryEventLog.getFlurryClassInstance().trackTotalBytesOnServer(String.valueOf(bytesOnServer));
            GcProFlurryEventLog.getFlurryClassInstance().trackTotalBytesShouldBeOnServer(String.valueOf(bytesToSend));
            long remainingBytes = bytesToSend - bytesOnServer;
            GcProFlurryEventLog.getFlurryClassInstance().trackRemainingBytesOnServer(String.valueOf(remainingBytes));
            int startIndex = (int) (fileArray.length - remainingBytes);
            int endIndex = fileArray.length;
            // When the server confirms more than expected, remainingBytes is negative and
            // startIndex passes the array end, so the larger count is returned without a retry and
            // sendVideo continues from it.
            if (endIndex < startIndex) {
                return bytesOnServer;
            } else {
                byte[] newArray = Arrays.copyOfRange(fileArray, startIndex, endIndex);
                // shouldSendRange is passed on unchanged, so retries of the first chunk also go
                // without Content-Range.
                return prepareAndSendByteChunk(uploadLinkSecure, videoSizeString, bytesOnServer, newArray, shouldSendRange, attempt + 1, allowedAttempts, totalFileSize, videoUrlString, videoDescription);
            }
        }
        // Progress is only recorded when a queue record exists for this video path.
        VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoURLPath(videoUrlString);
        if (videoQueueMetadata != null) {

            // When videoState is 12, the byte count is only logged and the stored progress is left
            // unchanged.
            if(videoQueueMetadata.videoState == 12){
                GcProFlurryEventLog.getFlurryClassInstance().trackVideoBytesOnServerWithVideoState(String.valueOf(bytesOnServer));
                return bytesOnServer;
            }

            // Locale.US keeps '.' as the decimal separator so Double.valueOf can parse the text;
            // e.g. 750,000 of 1,000,000 bytes formats as ".75" and becomes 75.
            DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            String totalUploadProgress = df.format(bytesOnServer / (double) totalFileSize);
            double maxPercent = 100.00;
            double totalUploadedValue = Double.valueOf(totalUploadProgress);
            totalUploadedValue = totalUploadedValue * maxPercent;

            int downloadedValue = (int) totalUploadedValue;

            // Caps the stored percentage at 100.
            if(downloadedValue>100){
                downloadedValue = 100;
            }
            GcProFlurryEventLog.getFlurryClassInstance().trackVideoProgressValueInUploadingTime(String.valueOf(downloadedValue));
            videoQueueMetadata.videoProgressValue = downloadedValue;
            videoQueueMetadata.save();
        }
        return bytesOnServer;
    }

    /**
     * Returns the total bytes the server reports holding after this PUT, or -1 when the PUT is
     * rejected or the server's size can't be read.
     */
    private static long sendVideoBytes(String uploadLinkSecure, String videoSizeString, String mimeType, String range, byte[] fileArray, boolean shouldSendRange) throws FileNotFoundException, IOException {
        long sizeSentSuccessfully = 0;
        OAuthRequest vimeoPushVideoRequest = new OAuthRequest(Verb.PUT,
                uploadLinkSecure);
        vimeoPushVideoRequest.addHeader("Content-Length", videoSizeString);
        vimeoPushVideoRequest.addHeader("Content-Type", mimeType);
        if (shouldSendRange) {
            vimeoPushVideoRequest.addHeader("Content-Range", "bytes "
                    + range);
        }
        vimeoPushVideoRequest.addPayload(fileArray);
        Response vimeoPushVideoResponse = signAndSendToVimeo(vimeoPushVideoRequest, "sendVideo on Test title", false);
        // Any code that isSuccessful accepts counts as success, not only 200.
        if (vimeoPushVideoResponse.getCode() == 200 || vimeoPushVideoResponse.isSuccessful()) {
            // The PUT reply does not carry the stored size, so a separate probe asks for it.
            sizeSentSuccessfully = verifyUpload(uploadLinkSecure);
        } else {
            sizeSentSuccessfully = -1l;
            Log.d(TAG, "sendVideoBytes: "+vimeoPushVideoResponse.getCode());
        }
        return sizeSentSuccessfully;
    }

    private static long verifyUpload(String uploadLinkSecure) {
        long receivedVideoSizeInByes = -1l;
        OAuthRequest vimeoPushVideoVerifyRequest = new OAuthRequest(Verb.PUT, uploadLinkSecure);
        vimeoPushVideoVerifyRequest.addHeader("Content-Length", "0");
        vimeoPushVideoVerifyRequest.addHeader("Content-Range", "bytes */*");

        Response vimeoPushVideoVerifyResponse = signAndSendToVimeo(vimeoPushVideoVerifyRequest, "verifyUpload to " + uploadLinkSecure, true);
        // Only a 308 reply that isSuccessful also accepts yields a size; any other reply leaves
        // -1.
        if((vimeoPushVideoVerifyResponse.getCode() == 308) && vimeoPushVideoVerifyResponse.isSuccessful()) {
            String rangeResponceString = vimeoPushVideoVerifyResponse.getHeader("Range");
            // The range end is inclusive, so the byte count is the text after the last '-' plus
            // one, for example "bytes=0-999" gives 1000.
            String receivedVideoSizeStingValue = rangeResponceString.substring(rangeResponceString.lastIndexOf("-") + 1);
            receivedVideoSizeInByes = Long.parseLong(receivedVideoSizeStingValue) + 1;
        }
        return receivedVideoSizeInByes;
    }

    /**
     * Check if we already have a usable token, otherwise get a new one
     */
    private static Token checkToken(String vimeoAPIURL, Token vimeoToken, OAuthService vimeoService) {
        // With no token yet, a new one is fetched without checking.
        if (vimeoToken == null) {
            vimeoToken = getNewToken(vimeoService);
        } else {

            // The token isn't null but may still be rejected; ask Vimeo and
            // get a new token when an error code comes back.
            OAuthRequest checkRequest = new OAuthRequest(Verb.GET, vimeoAPIURL);
            checkRequest.addQuerystringParameter("method", "vimeo.oauth.checkAccessToken");
            Response response = signAndSendToVimeo(checkRequest, "checkAccessToken", true);
            // An unsuccessful response leaves the token as it is; a successful one is replaced
            // when its code isn't 200 or its body holds a 302 or 401 error element.
            if (response.isSuccessful()){
                if (response.getCode() != 200
                    || response.getBody().contains("<err code=\"302\"")
                    || response.getBody().contains("<err code=\"401\"")){
                    // Get a new access token
                    vimeoToken = getNewToken(vimeoService);
                }
            }
        }
        return vimeoToken;
    }

    /**
     * Trades a request token for a new access token
     *
     * @param service an OAuthService object to query the vimeo server
     * @return An authenticated vimeo {@link org.scribe.model.Token}
     */
    private static Token getNewToken(OAuthService service) {
        // The request token and authorization URL are fixed before the loop; each OAuthException
        // is printed and the exchange is tried again with the same request token and verifier.
        // Null is returned only when the authorization URL is null.
        Token requestToken = service.getRequestToken();
        String authorizationUrl = service.getAuthorizationUrl(requestToken);
        while (authorizationUrl != null) {
            // The verifier is built from the authorization URL string itself.
            Verifier verifier = new Verifier(authorizationUrl);
            System.out.println("Trading the Request Token for an Access Token...");
            try {
                Token accessToken = service.getAccessToken(requestToken, verifier);
                System.out.println("Access Token received");
                return accessToken;
            } catch (OAuthException ex) {
                System.out.println("OAuthException found" + ex.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * DELETE call to complete the upload
     *
     * @param completeURI the complete URI of the upload
     */
    private static void completeVideoUpload(String completeURI, String videoUrlString, String updatedVideoTime, String videoDescription) {

        // A DELETE on the complete URI finalizes the upload; its Location header names the new
        // video.
        OAuthRequest vimeoVideoDescriptionRequest = new OAuthRequest(Verb.DELETE,
                completeURI);
        vimeoVideoDescriptionRequest.addQuerystringParameter(vimeoAccessTokenKey,
                vimeoAccessToken);
        Response vimeoVideoDescriptionResponse = signAndSendToVimeo(
                vimeoVideoDescriptionRequest, "Complete", true);
        GcProFlurryEventLog.getFlurryClassInstance().trackResponseFromVimeoAfterCompleteVideo(vimeoVideoDescriptionResponse.getMessage());

        String locationString = vimeoVideoDescriptionResponse
                .getHeader("Location");
        // The video id is the last path segment, e.g. "/videos/12345" gives "12345".
        String[] components = locationString.split("/");
        vimeoVideoId = components[components.length - 1];

        GcProFlurryEventLog.getFlurryClassInstance().trackVimeoVideoId(vimeoVideoId);
        // Looked up by the same path the upload started with; it stores the new video id and
        // supplies the thumbnail for the service intent.
        VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoInfo(videoUrlString);
        videoQueueMetadata.vimeoVideoId = vimeoVideoId;
        videoQueueMetadata.save();

        // The service gets the upload path, challenge id, temporary video id, video id and
        // thumbnail, and is started with the stored application context.
        Intent vimeoIntent = new Intent(applicationContext, MyIntentService.class);
        vimeoIntent.putExtra("UPLOAD_VIDEO_URL", videoUrlString);
        vimeoIntent.putExtra("challenegid", submissionChallengeId);
        vimeoIntent.putExtra("tempvideoid", temperoryVideoID);
        vimeoIntent.putExtra("VimeoVideoId", vimeoVideoId);
        vimeoIntent.putExtra("VimeoVideoThumbnail", videoQueueMetadata.videoThumnnail);
        GcProFlurryEventLog.getFlurryClassInstance().trackChallengeVimeoUploadSuccess();
        applicationContext.startService(vimeoIntent);
    }

    /**
     * Log the request, send it to Vimeo and log the response
     */
    public static Response signAndSendToVimeo(OAuthRequest request,
                                              String details, boolean printBody) throws OAuthException {
        // The body is printed only when printBody is true and it isn't empty, and headers only
        // when present.
        System.out.println(
                newline + newline + "Signing " + details + " request:"
                        + (printBody && !request.getBodyContents().isEmpty() ? newline + "\tBody Contents:" + request.getBodyContents() : "")
                        + (!request.getHeaders().isEmpty() ? newline + "\tHeaders: " + request.getHeaders() : "")
        );

        printRequest(request, details);

        Response response = null;
        try {
            // An OAuthException is tracked only when its message reports a connection failure;
            // other exceptions are printed. In every failing case response stays null.
            response = request.send();
        } catch (OAuthException e) {
            if (e.getMessage().contains("There was a problem while creating a connection to the remote service.")) {
                GcProFlurryEventLog.getFlurryClassInstance().trackVimeoConnectFail(e.getMessage(), details, printBody);
            }
        } catch(Exception ex){
            Log.d(TAG, "signAndSendToVimeo: ");
            ex.printStackTrace();
        }

        // printResponse ignores a null response, so callers receive null when sending threw.
        printResponse(response, details, printBody);
        return response;
    }

    private static void printRequest(OAuthRequest request, String details) {
        System.out.println();
        System.out.println(details + " >>> Request");
        System.out.println("Headers: " + request.getHeaders());
        System.out.println("Verb: " + request.getVerb());
        // The query string carries the access token, so only the base URL is printed
        System.out.println("Complete URL: " + request.getUrl());
    }

    private static void printResponse(Response response, String details, boolean printBody) {
        if (response == null) {
            return;
        }
        System.out.println();
        System.out.println(details + " >>> Response");
        System.out.println("Code: " + response.getCode());
        System.out.println("Headers: " + response.getHeaders());
        // sendVideoBytes passes false so chunk uploads don't print their body.
        if (printBody) {
            System.out.println("Body: " + response.getBody());
        }
    }

    /**
     * read XML response string
     */
    private static Document readXML(String result) {

        // Parses an XML string into a DOM Document and returns null on any failure, printing the
        // error.
        Document doc = null;
        DocumentBuilderFactory dbf;
        try {
            dbf = DocumentBuilderFactory.newInstance();
            try {
                // DOCTYPE declarations are rejected where the parser supports this feature; when
                // it doesn't, the error is ignored and parsing goes on.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // Feature not supported by this parser
            }
            // Entity references stay unexpanded in the resulting tree.
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db;
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            // The string is read through a StringReader, so no encoding detection applies.
            is.setCharacterStream(new StringReader(result));
            doc = db.parse(is);
        } catch (Exception e) {
            System.out.println("Exception:: readXML" + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return doc;
    }
}
