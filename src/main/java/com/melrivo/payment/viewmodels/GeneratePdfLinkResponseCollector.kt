/*
 * On success, posts only the generated link, not the full response, to the PDF link event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class GeneratePdfLinkResponseCollector(private val viewModel: EPayModeViewModel) :
    FlowCollector<PDFLinkResponse> {
    override suspend fun emit(value: PDFLinkResponse) {
        viewModel._pdfLinkGeneratedEvent.postValue(Event(value.link))
    }
}
