/*
 * Boots the Spring application; component scanning from this package wires the controller, DAOs
 * and converter beans.
 */
package com.rentatro.app.timezone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TimeZoneApplication {

	public static void main(String[] args) {
		SpringApplication.run(TimeZoneApplication.class, args);
	}

}
