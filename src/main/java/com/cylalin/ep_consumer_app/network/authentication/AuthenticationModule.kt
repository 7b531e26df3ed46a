/*
 * Dagger bindings for credentials: a private SharedPreferences file named by
 * SECURE_CREDENTIALS_STORAGE_KEY backs a SecureCredentialsStorageRepository. The validator is
 * built on that same storage instance. A Context must be bound in the component.
 */
package com.cylalin.ep_consumer_app.network.authentication

import android.content.Context
import android.content.SharedPreferences
import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorage
import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorageRepository
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidate
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthenticationModule {

    /**
     * This method is not scoped, but Android returns the same SharedPreferences object for a given
     * name within a process, so repeat calls share data. MODE_PRIVATE limits the file to this app.
     */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            SECURE_CREDENTIALS_STORAGE_KEY, Context.MODE_PRIVATE
        )

    @Provides
    @Singleton
    fun provideSecureCredentialsStorage(sharedPreferences: SharedPreferences): SecureCredentialsStorage =
        SecureCredentialsStorageRepository(sharedPreferences)

    /**
     * Receives the singleton storage, so validation reads the same credentials that are written
     * through it.
     */
    @Provides
    @Singleton
    fun provideSecureCredentialsValidate(
        credentialsStorage: SecureCredentialsStorage
    ): SecureCredentialsValidate = SecureCredentialsValidateRepository(credentialsStorage)

    companion object {
        // Used as the preferences file name. Changing it would open a new, empty file, and
        // previously stored credentials would no longer be read.
        const val SECURE_CREDENTIALS_STORAGE_KEY =
            "com.cylalin.ep_consumer_app.secure_credentials_storage_key"
    }
}
