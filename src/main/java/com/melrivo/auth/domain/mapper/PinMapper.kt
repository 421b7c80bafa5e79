package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PinDTO
import com.melrivo.auth.domain.model.Pin

class PinMapper : DataParamMapper<Pin, PinDTO, String> {
    /**
     * The device ID comes from param, not from Pin; Pin.phone becomes phone.
     */
    override fun mapToData(domain: Pin, param: String): PinDTO {
        return PinDTO(
            phone = domain.phone,
            pinCode = domain.pinCode,
            deviceID = param
        )
    }
}
