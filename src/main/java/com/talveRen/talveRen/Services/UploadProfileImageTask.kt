/*
 * Uploads a profile image as a multipart POST to the web service base URL and reports the outcome
 * through an UploadImageListener. doInBackground picks the credential form fields according to
 * whether ProGlobalMethod reports a pro application, attaches the file as orig_image, and returns
 * whatever MultipartUtility.finish() gives back. onPostExecute runs on the main thread and parses
 * each response line longer than 50 characters as JSON. It calls onImageUploaded with
 * data.avatar_name when status is 1, and onError otherwise. If building or sending the request
 * throws, the task posts onError itself and returns null, so onPostExecute then does nothing.
 */
package com.talveRen.talveRen.Services

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.talveRen.talveRen.Interfaces.UploadImageListener
import com.talveRen.talveRen.utilities.MultipartUtility
import com.talveRen.talveRen.webservice.NewWebServicePost

import java.io.File

import org.json.JSONException
import org.json.JSONObject

import pro.pojo.LoggedUserDetailsMetaData

import sellaRen.GcProFlurryEventLog
import sellaRen.ProGlobalMethod

/**
 * The task keeps a Context for as long as it runs, so the lint warning about a static-field leak
 * is suppressed here.
 */
@SuppressLint("StaticFieldLeak")
class UploadProfileImageTask(
        private val imageFile: File,
        private val mContext: Context,
        private val uploadImageListener: UploadImageListener
) : AsyncTask<Void, Void, List<String>?>() {

    override fun doInBackground(vararg params: Void?): List<String>? {

        val userID = ProGlobalMethod.getUserID()
        val currentAuthKey = ProGlobalMethod.getUserAccessToken()

        val charSet = "UTF-8"

        try {
            // Every request goes to NewWebServicePost.BaseURL, and the form fields below make it a
            // profile_update request.
            val multipartUtility = MultipartUtility(NewWebServicePost.BaseURL, charSet, mContext)

            if (!ProGlobalMethod.isProApplication()) {
                multipartUtility.addFormField("access_token", currentAuthKey)
                multipartUtility.addFormField("image_ext", "png")
                multipartUtility.addFormField("profile_type", "upload_profile_image")
                multipartUtility.addFormField("request", "profile_update")
                multipartUtility.addFormField("user_id", userID)
            } else {
                // Only the first stored user is read. An empty list throws here, and the catch
                // below turns that into onError.
                val getAllUserInfo = LoggedUserDetailsMetaData.getAllUserInfo()
                multipartUtility.addFormField("access_token", getAllUserInfo[0].userAcessToken)
                multipartUtility.addFormField("image_ext", "png")
                multipartUtility.addFormField("profile_type", "upload_profile_image")
                multipartUtility.addFormField("request", "profile_update")
                multipartUtility.addFormField("user_id", getAllUserInfo[0].userID)
                multipartUtility.addFormField("registration_steps", "9")
            }

            //orig_image
            multipartUtility.addFilePart("orig_image", imageFile)

            // The value returned by finish() is passed unchanged to onPostExecute as the task's
            // result.
            val response = multipartUtility.finish()


            return response

        } catch (ex: Exception) {
            ex.printStackTrace()
            // This runs on the background thread, so the listener is called on the main thread.
            Handler(Looper.getMainLooper()).post { uploadImageListener.onError() }
            return null
        }
    }

    override fun onPostExecute(result: List<String>?) {
        super.onPostExecute(result)


        if (result != null) {
            for (line in result) {
                // Shorter lines are skipped, so a response whose lines are all 50 characters or
                // fewer calls neither listener method.
                if (line.length > 50) {
                    try {

                        val json = JSONObject(line)
                        val status = json.getInt("status")
                        if (status == 1) {
                            val jsonObject = json.getJSONObject("data")
                            if (jsonObject != null) {
                                // Each qualifying line with status 1 triggers its own callback,
                                // and optString does not throw if avatar_name is absent.
                                uploadImageListener.onImageUploaded(jsonObject.optString("avatar_name"))
                            }

                        } else {
                            // A non-1 status logs and reports an error to the listener.
                            GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(result.toString(), "")
                            Log.i("Profile Image Tag", "Not able to update profile picture Pls try again")
                            uploadImageListener.onError()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        uploadImageListener.onError()
                    }

                }


            }


        }


    }
}
