// Stand-in for Firebase Installations (com.google.firebase.installations), whose service cannot be
// reached from here: the installation id is generated on the device, once per process.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val installationId = UUID.randomUUID().toString().replace("-", "")

    val id: Task<String>
        get() = Tasks.forResult(installationId)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
