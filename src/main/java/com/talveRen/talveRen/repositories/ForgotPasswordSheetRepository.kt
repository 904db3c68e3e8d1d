/*
 * Declares an empty repository class with no state or behaviour.
 */
package com.talveRen.talveRen.repositories

class ForgotPasswordSheetRepository
