/*
 * Declares an empty public class with no fields or methods.
 */
package com.cynorix.osysmobilereport.utils.fcm;

public class MyFirebaseInstanceIDService
{
}
