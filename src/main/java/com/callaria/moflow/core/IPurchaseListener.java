package com.callaria.moflow.core;

public interface IPurchaseListener {
}
