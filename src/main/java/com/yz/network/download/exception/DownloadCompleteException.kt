/*
 * Unchecked exception with no message or cause; its type alone carries meaning.
 */
package com.yz.network.download.exception

class DownloadCompleteException : RuntimeException()
