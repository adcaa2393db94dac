// Stand-in for Firebase's Kotlin entry object (com.google.firebase:firebase-common-ktx), which no registry serves.
package com.google.firebase.ktx

object Firebase
