package com.seldato.services.parsers;

import android.util.Log;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads the XML replies of WinService into lists of HashMaps. Each item element becomes a map
 * from its child elements' names to their text, except ImagesLocalized, Platforms and
 * DownloadSpecifications, which become ArrayLists of such maps. Text that is not XML gives null.
 */
public class WinServiceParser {

	static final List<String> LISTS = Arrays.asList("ImagesLocalized", "Platforms", "DownloadSpecifications");

	/*
	 * one map per child of the root: the actions, rewards or welcome gifts
	 */
	public ArrayList<Object> parseWinResult(String xml) {
		return parseItems(xml, false);
	}

	/*
	 * one map of the root's children: Code of the purchased reward and the new Balance
	 */
	public ArrayList<Object> parseRedeemReward(String xml) {
		return parseItems(xml, true);
	}

	/*
	 * one map holding Url
	 */
	public ArrayList<Object> parseSecureUrl(String xml) {
		return parseItems(xml, true);
	}

	static ArrayList<Object> parseItems(String xml, boolean rootIsItem) {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			Log.e("Uplay | parser", "Error parsing data " + e.toString());
			return null;
		}
		ArrayList<Object> items = new ArrayList<Object>();
		if (rootIsItem) {
			items.add(readItem(root));
		} else {
			for (Element item : children(root)) {
				items.add(readItem(item));
			}
		}
		return items;
	}

	static HashMap<String, Object> readItem(Element item) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Element field : children(item)) {
			if (LISTS.contains(field.getLocalName())) {
				ArrayList<Object> list = new ArrayList<Object>();
				for (Element entry : children(field)) {
					list.add(readItem(entry));
				}
				map.put(field.getLocalName(), list);
			} else {
				map.put(field.getLocalName(), field.getTextContent().trim());
			}
		}
		return map;
	}

	static ArrayList<Element> children(Element parent) {
		ArrayList<Element> elements = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				elements.add((Element) node);
			}
		}
		return elements;
	}
}
