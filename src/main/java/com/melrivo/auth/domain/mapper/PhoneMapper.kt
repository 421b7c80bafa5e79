/*
 * Converts a domain Phone into the network PhoneDTO, copying the number and the device ID
 * unchanged.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PhoneDTO
import com.melrivo.auth.domain.model.Phone

class PhoneMapper : DataMapper<Phone, PhoneDTO> {
    override fun mapToData(domain: Phone): PhoneDTO {
        return PhoneDTO(
            phone = domain.phone,
            deviceId = domain.deviceID
        )
    }
}
