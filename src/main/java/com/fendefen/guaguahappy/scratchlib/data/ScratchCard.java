/*
 * Models one scratch card and fills it from a parsed server object. getScratchCard reads the
 * scalar fields first. It then hands the "info" object and the sub-arrays to the static parsers of
 * ScratchCardResource, ScratchCardInfo, ScratchCardPriceTicket, ScratchCardRegion and
 * ScratchCardDecoration, and each of them appends into a container the card owns. The caller
 * creates the card and passes it in; parsing adds to the child lists and never replaces them. show
 * logs the card, then has each child log itself.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCard {
	/**
	 * Status codes for cardStatus. A new card starts at 0, which is CARD_STATUS_PENDING.
	 */
	public static final int CARD_STATUS_PENDING = 0;
	public static final int CARD_STATUS_SUSPEND = 1;
	public static final int CARD_STATUS_ONLINE = 2;

	private int cardStatus;
	private String minAppVersion;
	private String imageHostAddress;
	private int cardId;
	private int price;
	private int priceRate;
	private int totalTickets;
	private int widthFactor;
	private long beginDate;
	private long endDate;
	private long createDate;
	private long modifyDate;
	/**
	 * The child containers are created with the card, so the parsers have a target to append to
	 * without a null check.
	 */
	private ScratchCardInfo infoList = new ScratchCardInfo();
	private ArrayList<ScratchCardPriceTicket> priceTicketList = new ArrayList<ScratchCardPriceTicket>();
	private ArrayList<ScratchCardRegion> regionList = new ArrayList<ScratchCardRegion>();
	private ArrayList<ScratchCardResource> resourceList = new ArrayList<ScratchCardResource>();
	private ArrayList<ScratchCardDecoration> decorationList = new ArrayList<ScratchCardDecoration>();

	/**
	 * Fills the given card in place and returns nothing; a null card returns at once. Calling it
	 * twice on the same card appends a second copy of every child entry, because the lists are
	 * never cleared.
	 */
	public static void getScratchCard(BasicParserObj scratchobj, ScratchCard card) {
		if (card == null) {
			return;
		}

		// Any exception is printed and swallowed, and every assignment after the failing call is
		// skipped. The caller may therefore get a partly filled card with no sign of an error.
		try {
			String sts = scratchobj.parseString("sts");

			// The letter N maps to online, S to suspended and W to pending. Any other value,
			// including null, leaves cardStatus as it was: a fresh card with sts "X" stays at 0,
			// pending.
			if ("N".equals(sts)) {
				card.cardStatus = ScratchCard.CARD_STATUS_ONLINE;
			} else if ("S".equals(sts)) {
				card.cardStatus = ScratchCard.CARD_STATUS_SUSPEND;
			} else if ("W".equals(sts)) {
				card.cardStatus = ScratchCard.CARD_STATUS_PENDING;
			}
			card.minAppVersion = scratchobj.parseString("minAppVersion");
			card.imageHostAddress = scratchobj.parseString("imageHost");

			card.cardId = scratchobj.parseInt("cardId");
			card.price = scratchobj.parseInt("price");
			// The server key is spelled "prizeRate" while the field is priceRate; in the same way,
			// "prizeTickets" fills priceTicketList below.
			card.priceRate = scratchobj.parseInt("prizeRate");
			card.totalTickets = scratchobj.parseInt("totalTickets");

			card.beginDate = scratchobj.parseLong("beginDate");
			card.endDate = scratchobj.parseLong("endDate");
			card.createDate = scratchobj.parseLong("createDate");
			card.modifyDate = scratchobj.parseLong("modifyDate");

			ScratchCardResource.parseResources(scratchobj.parseArray("resources"), card.resourceList);
			ScratchCardInfo.parseInfo(scratchobj.parseObj("info"), card.infoList);
			ScratchCardPriceTicket.parsePriceTickets(scratchobj.parseArray("prizeTickets"), card.priceTicketList);
			ScratchCardRegion.parseRegions(scratchobj.parseArray("regions"), card.regionList);
			ScratchCardDecoration.parseDecorations(scratchobj.parseArray("decorations"), card.decorationList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public long getBeginDate() {
		return beginDate;
	}

	public int getCardId() {
		return cardId;
	}

	public long getCreateDate() {
		return createDate;
	}

	/**
	 * The list getters return the card's own lists, not copies, so a caller's changes show through
	 * the card and in show.
	 */
	public ArrayList<ScratchCardDecoration> getDecorationList() {
		return decorationList;
	}

	public long getEndDate() {
		return endDate;
	}

	/**
	 * Returns the value read from the "imageHost" key.
	 */
	public String getImageServerPrefix() {
		return this.imageHostAddress;
	}

	public ScratchCardInfo getInfoList() {
		return infoList;
	}

	public String getMinAppVersion() {
		return minAppVersion;
	}

	public long getModifyDate() {
		return modifyDate;
	}

	public int getPrice() {
		return price;
	}

	public int getPriceRate() {
		return priceRate;
	}

	public ArrayList<ScratchCardPriceTicket> getPriceTicketList() {
		return priceTicketList;
	}

	public ArrayList<ScratchCardRegion> getRegionList() {
		return regionList;
	}

	public ArrayList<ScratchCardResource> getResourceList() {
		return resourceList;
	}

	public int getTotalTickets() {
		return totalTickets;
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setDecorationList(ArrayList<ScratchCardDecoration> decorationList) {
		this.decorationList = decorationList;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setImageHostAddress(String imageHostAddress) {
		this.imageHostAddress = imageHostAddress;
	}

	public void setInfoList(ScratchCardInfo infoList) {
		this.infoList = infoList;
	}

	public void setMinAppVersion(String minAppVersion) {
		this.minAppVersion = minAppVersion;
	}

	public void setModifyDate(long modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPriceRate(int priceRate) {
		this.priceRate = priceRate;
	}

	public void setPriceTicketList(ArrayList<ScratchCardPriceTicket> priceTicketList) {
		this.priceTicketList = priceTicketList;
	}

	public void setRegionList(ArrayList<ScratchCardRegion> regionList) {
		this.regionList = regionList;
	}

	public void setResourceList(ArrayList<ScratchCardResource> resourceList) {
		this.resourceList = resourceList;
	}

	public void setTotalTickets(int totalTickets) {
		this.totalTickets = totalTickets;
	}

	/**
	 * Logs under the "TEST" tag, first the scalar fields, then each child in this order: info,
	 * price tickets, regions, resources, decorations.
	 */
	public void show() {
		LOG_MODULE.d("TEST", "cardStatus = " + cardStatus + ", minAppVersion = " + this.minAppVersion + ", cardId = " + cardId + ", price = "
				+ price + ", priceRate = " + priceRate + ", totalTickets = " + totalTickets + ", widthFactor = " + this.widthFactor + ", beginDate = "
				+ beginDate + ", endDate = " + endDate + ", createDate = " + createDate + ", modifyDate = " + modifyDate);

		this.infoList.show();
		int priceTicketListSize = priceTicketList.size();
		for (int i = 0; i < priceTicketListSize; i++) {
			this.priceTicketList.get(i).show();
		}

		int regionListSize = this.regionList.size();
		for (int i = 0; i < regionListSize; i++) {
			this.regionList.get(i).show();
		}

		int resourceListSize = this.resourceList.size();
		for (int i = 0; i < resourceListSize; i++) {
			this.resourceList.get(i).show();
		}

		int decorationListSize = this.decorationList.size();
		for (int i = 0; i < decorationListSize; i++) {
			this.decorationList.get(i).show();
		}
	}
}
