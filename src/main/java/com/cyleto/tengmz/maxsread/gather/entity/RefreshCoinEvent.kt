/*
 * Defines a field-less class whose instances are interchangeable except by identity.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RefreshCoinEvent
