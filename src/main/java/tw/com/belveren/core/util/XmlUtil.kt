/*
 * Parses XML from a string or a stream into a namespace-aware DOM Document, with external entities
 * and external DTD loading switched off. Each parse overload builds a fresh factory on every call
 * and runs it through disableExternalEntities before creating the builder. Parser errors are not
 * caught here and reach the caller.
 */
package tw.com.belveren.core.util

import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Document
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import tw.com.belveren.core.util.log.Logger

class XmlUtil {
    companion object {
        private val logger = Logger(XmlUtil::class.java.simpleName)

        /**
         * Parser feature URIs that are set to false on every factory, so parsing does not pull in
         * external general or parameter entities or an external DTD.
         */
        private val externalEntityFeatures = listOf(
            "http://xml.org/sax/features/external-general-entities",
            "http://xml.org/sax/features/external-parameter-entities",
            "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        )

        private fun disableExternalEntities(factory: DocumentBuilderFactory) {
            // Each feature is set on its own, so one the parser does not support leaves only that
            // feature at its default and the others still apply.
            externalEntityFeatures.forEach { feature ->
                try {
                    factory.setFeature(feature, false)
                } catch (e: ParserConfigurationException) {
                    // 解析器不支援此功能時略過
                }
            }
        }

        @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
        fun parse(input: String): Document {
            val inputReader = StringReader(input)

            // 得到新的解析器實例
            val documentBillFactory = DocumentBuilderFactory.newInstance()
            // 啟用命名空間
            documentBillFactory.isNamespaceAware = true
            disableExternalEntities(documentBillFactory)
            // The settings must be on the factory before newDocumentBuilder runs, because the
            // builder takes its configuration when it is created.
            return documentBillFactory.newDocumentBuilder()
                .parse(InputSource(inputReader))
        }

        /**
         * Same setup as the String overload, but it reads straight from the caller's stream; it
         * declares no checked exceptions for Java callers, though parse errors still propagate.
         */
        fun parse(input: InputStream): Document {
            val documentBillFactory = DocumentBuilderFactory.newInstance()
            // 啟用命名空間
            documentBillFactory.isNamespaceAware = true
            disableExternalEntities(documentBillFactory)
            return documentBillFactory.newDocumentBuilder()
                .parse(input)
        }
    }
}
