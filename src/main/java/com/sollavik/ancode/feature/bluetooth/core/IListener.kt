/*
 * Empty marker interface that IProtocol requires of its listener type.
 */
package com.sollavik.ancode.feature.bluetooth.core

public interface IListener
