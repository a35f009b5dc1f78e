// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx); Firebase's cloud cannot be
// reached from here.
package com.google.firebase.ktx

object Firebase
