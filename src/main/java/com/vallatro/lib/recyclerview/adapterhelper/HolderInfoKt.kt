package com.vallatro.lib.recyclerview.adapterhelper
