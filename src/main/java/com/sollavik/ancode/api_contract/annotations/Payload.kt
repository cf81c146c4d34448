package com.sollavik.ancode.api_contract.annotations

/**
* Payload type that can be attached to a [Size] constraint.
*/
public interface Payload
