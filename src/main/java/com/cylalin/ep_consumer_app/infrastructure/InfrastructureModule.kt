package com.cylalin.ep_consumer_app.infrastructure

import dagger.Module

/**
 * Has no bindings: the infrastructure classes are plain objects or get @Inject constructors.
 */
@Module
abstract class InfrastructureModule
