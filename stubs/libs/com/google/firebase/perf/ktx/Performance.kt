// Stand-in for Firebase Performance's ktx part (com.google.firebase.perf.ktx), which no registry
// serves: Firebase.performance gives the FirebasePerformance instance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
