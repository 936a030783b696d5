/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class UpgradeDownloadEvent
