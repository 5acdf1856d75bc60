// Stand-in for B4A's SaxParser (no registry serves it): raises <event>_EndElement(uri, name, text).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.keywords.StringBuilderWrapper;

public class SaxParser {
	private anywheresoftware.b4a.BA ba;
	public void Initialize(anywheresoftware.b4a.BA ba) { this.ba = ba; }
	public void Parse(java.io.InputStream input, String eventName) throws Exception {
		StringBuilderWrapper text = new StringBuilderWrapper();
		text.setObject(new StringBuilder());
		javax.xml.parsers.SAXParserFactory.newInstance().newSAXParser().parse(input, new org.xml.sax.helpers.DefaultHandler() {
			// StartElement is never raised here; B4A's SaxParser raises it, with attributes, for
			// each element.
			public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) { text.getObject().setLength(0); }
			public void characters(char[] ch, int start, int length) { text.getObject().append(ch, start, length); }
			public void endElement(String uri, String localName, String qName) { ba.raiseEvent2(null, false, eventName + "_endelement", false, uri, qName, text); }
		});
	}
}
