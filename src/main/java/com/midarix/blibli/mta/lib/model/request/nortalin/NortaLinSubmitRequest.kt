package com.midarix.blibli.mta.lib.model.request.nortalin

/**
 * Body of the seller feedback answer calls (saved as a draft or submitted). Nothing in the app
 * builds one yet, so it carries no fields.
 */
class NortaLinSubmitRequest
