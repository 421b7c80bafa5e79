/*
 * Defines a Smack extension that writes a self-closing metadata element in the com:melrivo:mc
 * namespace, carrying a message id and a creation date as attributes. The nested MetaDataProvider
 * parses that element back into this class. The provider reads the same attribute keys that toXML
 * writes, so both values survive a round trip.
 */
package com.melrivo.android.chat.xmpp_lib.muc.elements

import javax.xml.namespace.QName
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

open class McMessageMetaData (val messageId: String?, val createdDate: String?): ExtensionElement {

    override fun getNamespace(): String {
        return NAME_SPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getQName(): QName {
        return metaDataQName
    }

    /**
     * The builder opens the element with the name and namespace from this object. The two
     * attributes are then added, and closeEmptyElement ends the element as a self-closing tag with
     * no child content.
     */
    override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {

        val xmlStringBuilder = XmlStringBuilder(this)
        xmlStringBuilder.attribute(MSG_ID_ATTRIBUTE_KEY,messageId)
        xmlStringBuilder.attribute(CREATED_DATE_ATTRIBUTE_KEY,createdDate.toString())

        xmlStringBuilder.closeEmptyElement()
        return xmlStringBuilder
    }

    companion object {

        const val NAME_SPACE = "com:melrivo:mc"
        const val ELEMENT = "metadata"
        val metaDataQName = QName(NAME_SPACE, ELEMENT)
        const val MSG_ID_ATTRIBUTE_KEY = "msgId"
        const val CREATED_DATE_ATTRIBUTE_KEY = "CreatedDate"
    }

    class MetaDataProvider : EmbeddedExtensionProvider<McMessageMetaData?>() {
        override fun createReturnExtension(currentElement: String, currentNamespace: String, attributeMap: Map<String, String?>, content: List<ExtensionElement>): McMessageMetaData {

            // An attribute missing from the stanza becomes null here, and any child content is
            // ignored.
            return  McMessageMetaData(attributeMap[MSG_ID_ATTRIBUTE_KEY], attributeMap[CREATED_DATE_ATTRIBUTE_KEY])
        }
    }
}
