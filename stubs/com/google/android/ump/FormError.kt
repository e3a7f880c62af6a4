// Stand-in for Google's consent SDK (a consent service, not rebuilt): an update or form error.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
