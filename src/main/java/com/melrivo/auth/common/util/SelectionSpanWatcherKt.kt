package com.melrivo.auth.common.util
