package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: the error handed to onError. This stand-in never
 * fails, so none is made.
 */
public class AdError {
}
