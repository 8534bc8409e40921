/*
 * Mutable holder for one link entry, with a numeric id, three display texts, the address that
 * OpenLinkListener opens and the tag it passes on each click.
 */
package com.dalnoria.common.util;

public final class LinkInfo {

	public int id;
	public String title;
	public String subtitle;
	public String description;
	public String url;
	public String eventId;

	public LinkInfo(int id, String title, String subtitle, String description,
			String url, String eventId) {
		super();
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.url = url;
		this.eventId = eventId;
	}



}
