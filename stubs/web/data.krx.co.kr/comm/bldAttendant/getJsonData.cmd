{
 "output": [
  {
   "TRD_DD": "2026/12/15",
   "TDD_CLSPRC": "1,234.00",
   "CMPPREVDD_PRC": "-5.50"
  },
  {
   "TRD_DD": "2026/12/14",
   "TDD_CLSPRC": "1,239.50",
   "CMPPREVDD_PRC": "3"
  }
 ]
}
