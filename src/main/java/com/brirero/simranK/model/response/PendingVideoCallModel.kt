package com.brirero.simranK.model.response

/**
 * Pending and completed calls are the same vdocallrequest / vdocallplaced documents.
 */
typealias PendingVideoCallModel = VideoCallModel
