/*
 * Exposes a page source's pages map as a reusable function object.
 */
package app.mapper

import app.model.PageSource

object MapProvider : (PageSource) -> Map<*, *> {

    override fun invoke( source: PageSource ) = source.pages
}
