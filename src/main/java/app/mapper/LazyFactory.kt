package app.mapper

import app.content.Body
import hud.outline.Frame

object LazyFactory {

    // The provider is asked again on every call, so the body is never cached.
    @JvmStatic
    fun create( provider: () -> Any ) = object : Frame {

        override fun getBody() = provider.invoke() as Body
    }
}
