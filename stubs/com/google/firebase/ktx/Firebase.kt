// Stand-in for Firebase (an analytics service, not rebuilt): the entry point of its Kotlin extensions.
package com.google.firebase.ktx

object Firebase
