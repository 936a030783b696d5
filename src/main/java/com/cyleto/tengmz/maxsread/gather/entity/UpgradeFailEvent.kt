/*
 * Declares a stateless class whose type alone is its meaning.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class UpgradeFailEvent
