// Stand-in for the bouquet PDF viewer (com.rizzi.bouquet; served only from JitPack, not here).
// Downloads the document, checks it is a PDF and counts its pages; each page shows as a plain
// numbered box instead of a rendered bitmap.
package com.rizzi.bouquet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Only remote sources exist in this stub, while bouquet also offers local, asset and Base64
 * resource types.
 */
sealed class ResourceType {
    data class Remote(val url: String, val headers: Map<String, String> = emptyMap()) : ResourceType()
}

/**
 * isZoomEnable is stored but never read here, so pages never zoom; in bouquet, true allows pinch
 * zoom.
 */
class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    var isLoaded by mutableStateOf(false)
        internal set
    var error by mutableStateOf<Throwable?>(null)
        internal set
    var pdfPageCount by mutableStateOf(0)
        internal set
}

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = false): VerticalPdfReaderState =
    remember(resource) { VerticalPdfReaderState(resource, isZoomEnable) }

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    LaunchedEffect(state) {
        runCatching { withContext(Dispatchers.IO) { countPages(state.resource) } }
            .onSuccess { state.pdfPageCount = it; state.isLoaded = true }
            .onFailure { state.error = it }
    }
    LazyColumn(modifier = modifier) {
        items(state.pdfPageCount) { index ->
            Box(
                modifier = Modifier.fillMaxWidth().height(480.dp).padding(8.dp).border(1.dp, Color.Gray),
                contentAlignment = Alignment.Center,
            ) { Text("Page ${index + 1} of ${state.pdfPageCount}") }
        }
    }
}

private fun countPages(resource: ResourceType): Int = when (resource) {
    is ResourceType.Remote -> {
        val url = System.getProperty("melrivo.host")?.let { resource.url.replace("https://", "$it/") } ?: resource.url
        val request = Request.Builder().url(url).apply { resource.headers.forEach { (k, v) -> header(k, v) } }.build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${resource.url}")
            val text = response.body!!.bytes().toString(Charsets.ISO_8859_1)
            if (!text.startsWith("%PDF")) throw IOException("Not a PDF: ${resource.url}")
            Regex("/Type\\s*/Page(?!s)").findAll(text).count().also { if (it == 0) throw IOException("PDF without pages") }
        }
    }
}
