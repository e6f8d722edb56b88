/*
 * Parses a URL string into a URI, which throws on malformed syntax, then hands it to method_673 on
 * the object class_156.method_668() returns.
 */
package app.util

import java.net.URI

import net.minecraft.class_156

object BrowserLauncher {
    fun openUrl(url:String){
        openUri(URI(url))
    }

    fun openUri(uri:URI){
        class_156.method_668().method_673(uri)
    }
}
