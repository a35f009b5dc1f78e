// Stand-in for the fork's ShivaTtsFile: one synthesized audio file of an utterance.
package org.readium.r2.navigator.model

import java.io.File

data class ShivaTtsFile(val id: String, val file: File)
