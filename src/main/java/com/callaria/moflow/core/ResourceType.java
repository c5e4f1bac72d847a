package com.callaria.moflow.core;

public enum ResourceType {
	RESOURCE_DRAWABLE("drawable"),
	RESOURCE_LAYOUT("layout"),
	RESOURCE_ID("id"),
	RESOURCE_STRING("string");

	final String typeName;

	ResourceType(String typeName) {
		this.typeName = typeName;
	}
}
