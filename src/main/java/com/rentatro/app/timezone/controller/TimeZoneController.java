/*
 * Exposes one POST endpoint that takes a transaction time without a zone plus a plaza id, asks
 * TimeZoneConv to place that time in the plaza's stored time zone, and returns the plaza id with
 * the resulting offset date-time.
 */
package com.rentatro.app.timezone.controller;

import com.rentatro.app.timezone.model.TimeStampResponseVO;
import com.rentatro.app.timezone.model.TimeStampVO;
import com.rentatro.app.timezone.utility.TimeZoneConv;

import java.io.IOException;
import java.time.OffsetDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class TimeZoneController {

	@Autowired
	TimeZoneConv timeZoneConv;

	/**
	 * This method is used to convert the Tx time into the offset time of the Tx plaza's time zone
	 * 
	 * @throws IOException
	 * @throws IllegalAccessException
	 */
	@RequestMapping(value = "/programTimeStamp", method = { RequestMethod.POST }, produces = { "application/json",
			"application/atom+xml" })
	public TimeStampResponseVO getProgramTimeStamp(@RequestBody TimeStampVO restVO)
			throws IOException, IllegalAccessException {

		TimeStampResponseVO timeStampResVO = new TimeStampResponseVO();

		// The DAO lookup behind this call can throw TimeZoneGobalException for an unknown plaza,
		// and nothing here catches it; for example, plaza zone Asia/Kolkata turns 10:15:00.000
		// into 10:15+05:30.
		OffsetDateTime currentTime = timeZoneConv.zonedTxTimeOffset(restVO.getTxTime(), restVO.getPlazaId());

		System.out.println("converted zoned timestamp : " + currentTime);

		timeStampResVO.setPlazaId(restVO.getPlazaId());

		timeStampResVO.setTxTime(currentTime);
		return timeStampResVO;
	}

}
