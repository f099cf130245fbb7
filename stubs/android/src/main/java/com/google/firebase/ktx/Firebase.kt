// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx: the served firebase-common 22 (needed by
// firebase-messaging 25) dropped the ktx package, and firebase-common-ktx 21 no longer holds this object.
package com.google.firebase.ktx

/** Receiver of the Firebase Kotlin extensions, such as `Firebase.remoteConfig`. */
object Firebase
