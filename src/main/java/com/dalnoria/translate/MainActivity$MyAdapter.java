package com.dalnoria.translate;
