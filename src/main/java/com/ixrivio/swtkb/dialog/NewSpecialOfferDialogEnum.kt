package com.ixrivio.swtkb.dialog

/**
 * Which special offer NewSpecialOfferDialog shows: after the detainment dialog closed, in the
 * experience flow, or after the activities page closed.
 */
enum class NewSpecialOfferDialogEnum {
    DETAINMENT, FLOW, ACTIVITIES_CLOSE
}
