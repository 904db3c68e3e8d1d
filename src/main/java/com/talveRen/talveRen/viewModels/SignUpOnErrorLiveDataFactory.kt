/*
 * Each invoke makes a new String MutableLiveData; an unset holder and an explicit null both read
 * as null.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object SignUpOnErrorLiveDataFactory : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
