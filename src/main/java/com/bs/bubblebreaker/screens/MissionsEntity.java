/*
 * Declares a class in the screens package with no fields or methods.
 */
package com.bs.bubblebreaker.screens;

public class MissionsEntity {

}
