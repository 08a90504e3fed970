package com.valmetia.inputmethod.core

/**
 * One word of the candidate list.
 */
class CandidateListItem(val text: String)
