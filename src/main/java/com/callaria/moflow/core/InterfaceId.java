package com.callaria.moflow.core;

/**
 * Identity of a native interface. Interfaces compare the object itself, so the name only tells
 * one apart in a log.
 */
public final class InterfaceId {
	private final String name;

	public InterfaceId(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
