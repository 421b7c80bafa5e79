package com.app.inappnavigation
