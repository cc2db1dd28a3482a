/*
 * Unchecked exception with no message or cause; its type alone carries meaning.
 */
package com.yz.network.exception

class TokenExpiredException : RuntimeException()
