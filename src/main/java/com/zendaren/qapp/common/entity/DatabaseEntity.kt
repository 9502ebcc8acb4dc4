/*
 * Common base type that the mappers require for database-side entities.
 */
package com.zendaren.qapp.common.entity

abstract class DatabaseEntity
