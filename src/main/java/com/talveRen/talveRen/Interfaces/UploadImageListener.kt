/*
 * Reports a finished image upload with a string for the uploaded image, or an error without
 * details.
 */
package com.talveRen.talveRen.Interfaces

interface UploadImageListener {
    fun onImageUploaded(imageUrl: String)
    fun onError()
}
