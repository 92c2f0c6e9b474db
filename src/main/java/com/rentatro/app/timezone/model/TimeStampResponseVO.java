/*
 * Response body that echoes the request's plaza id, with the transaction time now carrying the
 * plaza's UTC offset.
 */
package com.rentatro.app.timezone.model;

import java.time.OffsetDateTime;

public class TimeStampResponseVO {

	private OffsetDateTime txTime;
	private Long plazaId;
	public Long getPlazaId() {
		return plazaId;
	}
	public void setPlazaId(Long plazaId) {
		this.plazaId = plazaId;
	}
	public OffsetDateTime getTxTime() {
		return txTime;
	}
	public void setTxTime(OffsetDateTime txTime) {
		this.txTime = txTime;
	}
}
