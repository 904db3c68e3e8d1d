/*
 * Each invoke constructs a new NewSignUpScreenRepository, so callers never share an instance
 * obtained through this factory.
 */
package com.talveRen.talveRen.viewModels

import com.talveRen.talveRen.repositories.NewSignUpScreenRepository

private object NewSignUpScreenRepositoryFactory : () -> NewSignUpScreenRepository {
    override fun invoke(): NewSignUpScreenRepository {
        return NewSignUpScreenRepository()
    }
}
